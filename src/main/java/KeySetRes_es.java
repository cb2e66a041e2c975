/*
 * Supplies the Spanish texts for the keyboard settings screen as a ListResourceBundle. The
 * standard ResourceBundle lookup picks this class for a Spanish locale by its _es suffix, then
 * asks getContents for key and value pairs. Every KeySetRes bundle here uses the same keys, so a
 * screen fetches a label by one key and gets the text for the current locale.
 */
import java.util.ListResourceBundle;

public class KeySetRes_es extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when the bundle is first searched and turns each two-element
    * row into a key to value entry.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * Each row is key then text, and keys match exactly, spaces and case included. getString("US
    * EnglishI18nStr") finds "Inglés (EE.UU.)", but "US englishI18nStr" throws
    * MissingResourceException unless a parent bundle holds it.
    */
   static final Object[][] contents =
   {
         {"titleStr", "Configuración del teclado"},
         {"Apply", "Aplicar"},
         {"Cancel", "Cancelar"},
         {"Reset", "Reiniciar"},
         {"listLabelStr", "Teclados disponibles:"},
		 {"errorNoKeyMapsStr", "No hay asignaciones de teclado disponibles"},
         {"ChineseI18nStr", "Chino"},
         {"CzechI18nStr", "Checo"},
         {"DanishI18nStr", "Danés"},
         {"DutchI18nStr", "Holandés"},
         {"EnglishI18nStr", "Inglés"},
         {"US EnglishI18nStr", "Inglés (EE.UU.)"},
         {"FinnishI18nStr", "Finlandés"},
         {"FrenchI18nStr", "Francés"},
         {"GermanI18nStr", "Alemán"},
         {"German-austrianI18nStr", "Alemán austríaco"},
         {"GreekI18nStr", "Griego"},
         {"HungarianI18nStr", "Húngaro"},
         {"IcelandicI18nStr", "Islandés"},
         {"ItalianI18nStr", "Italiano"},
         {"JapaneseI18nStr", "Japonés"},
         {"KoreanI18nStr", "Coreano"},
         {"NorwegianI18nStr", "Noruego"},
         {"PolishI18nStr", "Polaco"},
         {"Portuguese-brazilianI18nStr", "Portugués (Brasileño)"},
         {"RussianI18nStr", "Ruso"},
         {"SlovakI18nStr", "Eslovaco"},
         {"SpanishI18nStr", "Español"},
         {"SwedishI18nStr", "Sueco"},
         {"Swiss-GermanI18nStr", "Suizo alemán"},
         {"Swedish-swedenI18nStr", "Sueco (Suecia)"},
         {"TurkishI18nStr", "Turco"},
         {"United kingdomI18nStr", "Reino Unido"},
         {"BelgiumI18nStr", "Bélgica"},
         {"Latin AmericaI18nStr", "Latinoamérica"},
         {"NetherlandsI18nStr", "Países Bajos"},
         {"Swiss FrenchI18nStr", "Suizo francés"},
         {"US InternationalI18nStr", "US Internacional"},
         {"BrazilI18nStr", "Brasil"},
         {"Canadian FrenchI18nStr", "Francés canadiense"},
         {"PortugueseI18nStr", "Portugués"},
         {"United StatesI18nStr", "Estados Unidos"},
         {"GermanyI18nStr", "Alemania"},
         {"FranceI18nStr", "Francia"},
         {"ItalyI18nStr", "Italia"},
         {"JapanI18nStr", "Japón"},
         {"SpainI18nStr", "España"},
         {"PortugalI18nStr", "Portugal"},
         {"DenmarkI18nStr", "Dinamarca"},
         {"NorwayI18nStr", "Noruega"},
         {"SwedenI18nStr", "Suecia"},
         {"RussiaI18nStr", "Rusia"},
   };   
}
