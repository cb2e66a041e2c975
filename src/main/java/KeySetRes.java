/*
 * Supplies the English texts for the keyboard settings: window labels, an error message and a
 * display name for each keyboard type. Keys of the form type + "I18nStr" match the keys that
 * InputPanel.keyboardName builds from a file suffix, so the part before "I18nStr" has to equal the
 * suffix exactly, spaces and case included. For example, "US EnglishI18nStr" names the type "US
 * English" as "English (US)". A type that has no matching entry is shown by its raw suffix.
 */
import java.util.ListResourceBundle;

/**
 * English strings for the keyboard settings, the base bundle of KeySetRes_*. ResourceBundle.getBundle
 * takes it for every locale without a bundle of its own, and for keys that bundle lacks.
 */
public class KeySetRes extends ListResourceBundle
{
   /**
    * Returns the shared static array itself; ListResourceBundle loads it into a lookup table on
    * first use and rejects a null key or value there.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row is {key, English text}; a KeySetRes_<locale> bundle replaces a text by giving the
    * same key, and rows it leaves out fall back to these.
    */
   static final Object[][] contents =
   {
         {"titleStr", "Keyboard Settings"},
         {"Apply", "Apply"},
         {"Cancel", "Cancel"},
         {"Reset", "Reset"},
         {"listLabelStr", "Available keyboards:"},
		 {"errorNoKeyMapsStr", "No keyboard maps are available"},
         {"ChineseI18nStr", "Chinese"},
         {"CzechI18nStr", "Czech"},
         {"DanishI18nStr", "Danish"},
         {"DutchI18nStr", "Dutch"},
         {"EnglishI18nStr", "English"},
         {"US EnglishI18nStr", "English (US)"},
         {"FinnishI18nStr", "Finnish"},
         {"FrenchI18nStr", "French"},
         {"GermanI18nStr", "German"},
         {"German-austrianI18nStr", "German (Austria)"},
         {"GreekI18nStr", "Greek"},
         {"HungarianI18nStr", "Hungarian"},
         {"IcelandicI18nStr", "Icelandic"},
         {"ItalianI18nStr", "Italian"},
         {"JapaneseI18nStr", "Japanese"},
         {"KoreanI18nStr", "Korean"},
         {"NorwegianI18nStr", "Norwegian"},
         {"PolishI18nStr", "Polish"},
         {"Portuguese-brazilianI18nStr", "Portuguese (Brazil)"},
         {"RussianI18nStr", "Russian"},
         {"SlovakI18nStr", "Slovak"},
         {"SpanishI18nStr", "Spanish"},
         {"SwedishI18nStr", "Swedish"},
         {"Swiss-GermanI18nStr", "Swiss German"},
         {"Swedish-swedenI18nStr", "Swedish (Sweden)"},
         {"TurkishI18nStr", "Turkish"},
         {"United kingdomI18nStr", "United Kingdom"},
         {"BelgiumI18nStr", "Belgium"},
         {"Latin AmericaI18nStr", "Latin America"},
         {"NetherlandsI18nStr", "Netherlands"},
         {"Swiss FrenchI18nStr", "Swiss French"},
         {"US InternationalI18nStr", "US International"},
         {"BrazilI18nStr", "Brazil"},
         {"Canadian FrenchI18nStr", "Canadian French"},
         {"PortugueseI18nStr", "Portuguese"},
         {"United StatesI18nStr", "United States"},
         {"GermanyI18nStr", "Germany"},
         {"FranceI18nStr", "France"},
         {"ItalyI18nStr", "Italy"},
         {"JapanI18nStr", "Japan"},
         {"SpainI18nStr", "Spain"},
         {"PortugalI18nStr", "Portugal"},
         {"DenmarkI18nStr", "Denmark"},
         {"NorwayI18nStr", "Norway"},
         {"SwedenI18nStr", "Sweden"},
         {"RussiaI18nStr", "Russia"},
   };
}
