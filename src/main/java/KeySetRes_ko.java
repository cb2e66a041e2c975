/*
 * Gives the Korean texts for the keyboard settings screen. ResourceBundle chooses this class for a
 * Korean locale by the _ko suffix when it looks up KeySetRes, and the rows come back from
 * getContents.
 */
import java.util.ListResourceBundle;

public class KeySetRes_ko extends ListResourceBundle
{
   /**
    * The library calls this once and keeps the rows in its own lookup table, so changes to the
    * array after the first lookup do not show.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * The keys are the same strings as in the Spanish, French and Portuguese bundles.
    * "KoreanI18nStr" gives "한글", and a key spelled with different case or spacing is not found.
    */
   static final Object[][] contents =
   {
         {"titleStr", "키보드 구성"},
         {"Apply", "적용"},
         {"Cancel", "취소"},
         {"Reset", "다시 설정"},
         {"listLabelStr", "키보드:"},
		 {"errorNoKeyMapsStr", "사용 가능한 키보드 맵 없음"},
         {"ChineseI18nStr", "중국어"},
         {"CzechI18nStr", "체코어"},
         {"DanishI18nStr", "덴마크어"},
         {"DutchI18nStr", "네덜란드어"},
         {"EnglishI18nStr", "영어-미국"},
         {"US EnglishI18nStr", "미국 영어"},
         {"FinnishI18nStr", "핀란드어"},
         {"FrenchI18nStr", "프랑스어"},
         {"GermanI18nStr", "독일어"},
         {"German-austrianI18nStr", "독일 오스트리아어"},
         {"GreekI18nStr", "그리스어"},
         {"HungarianI18nStr", "헝가리어"},
         {"IcelandicI18nStr", "아이슬랜드어"},
         {"ItalianI18nStr", "이탈리아어"},
         {"JapaneseI18nStr", "일본어"},
         {"KoreanI18nStr", "한글"},
         {"NorwegianI18nStr", "노르웨이어"},
         {"PolishI18nStr", "폴란드어"},
         {"Portuguese-brazilianI18nStr", "포르투갈 브라질어"},
         {"RussianI18nStr", "러시아어"},
         {"SlovakI18nStr", "슬로바키아어"},
         {"SpanishI18nStr", "스페인어"},
         {"SwedishI18nStr", "스웨덴어"},
         {"Swiss-GermanI18nStr", "스위스 독일어"},
         {"Swedish-swedenI18nStr", "스웨덴어"},
         {"TurkishI18nStr", "터키어"},
         {"United kingdomI18nStr", "영국"},
         {"BelgiumI18nStr", "벨기에"},
         {"Latin AmericaI18nStr", "라틴 아메리카"},
         {"NetherlandsI18nStr", "네덜란드"},
         {"Swiss FrenchI18nStr", "스위스 프랑스어"},
         {"US InternationalI18nStr", "미국 국제"},
         {"BrazilI18nStr", "브라질"},
         {"Canadian FrenchI18nStr", "캐나다 프랑스어"},
         {"PortugueseI18nStr", "포르투갈어"},
         {"United StatesI18nStr", "미합중국"},
         {"GermanyI18nStr", "독일"},
         {"FranceI18nStr", "프랑스"},
         {"ItalyI18nStr", "이탈리아"},
         {"JapanI18nStr", "일본"},
         {"SpainI18nStr", "스페인"},
         {"PortugalI18nStr", "포르투갈"},
         {"DenmarkI18nStr", "덴마크"},
         {"NorwayI18nStr", "노르웨이"},
         {"SwedenI18nStr", "스웨덴"},
         {"RussiaI18nStr", "러시아"},
   };   
}
