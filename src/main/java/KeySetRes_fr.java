/*
 * Holds the French texts for the keyboard settings screen. ResourceBundle.getBundle selects this
 * class for a French locale through its _fr suffix and reads its rows through getContents.
 */
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle leaves lookup, caching and fallback to a parent bundle to the
 * library, so this class only supplies the table.
 */
public class KeySetRes_fr extends ListResourceBundle
{
   /**
    * Returns the shared static array itself rather than a copy, so the library's load reads the
    * rows as they stand.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * All values are Strings, which lets callers use getString without a cast. For example,
    * "listLabelStr" yields "Claviers disponibles :", keeping the space before the colon that
    * French punctuation uses. The trailing comma after the last row adds no empty row.
    */
   static final Object[][] contents =
   {
         {"titleStr", "Configuration du clavier"},
         {"Apply", "Appliquer"},
         {"Cancel", "Annuler"},
         {"Reset", "Réinitialiser"},
         {"listLabelStr", "Claviers disponibles :"},
		 {"errorNoKeyMapsStr", "Aucune assignation de clavier n'est disponible"},
         {"ChineseI18nStr", "Chinois"},
         {"CzechI18nStr", "Tchèque"},
         {"DanishI18nStr", "Danois"},
         {"DutchI18nStr", "Néerlandais"},
         {"EnglishI18nStr", "Anglais"},
         {"US EnglishI18nStr", "Anglais (US)"},
         {"FinnishI18nStr", "Finnois"},
         {"FrenchI18nStr", "Français"},
         {"GermanI18nStr", "Allemand"},
         {"German-austrianI18nStr", "Allemand-Autriche"},
         {"GreekI18nStr", "Grec"},
         {"HungarianI18nStr", "Hongrois"},
         {"IcelandicI18nStr", "Islandais"},
         {"ItalianI18nStr", "Italien"},
         {"JapaneseI18nStr", "Japonais"},
         {"KoreanI18nStr", "Coréen"},
         {"NorwegianI18nStr", "Norvégien"},
         {"PolishI18nStr", "Polonais"},
         {"Portuguese-brazilianI18nStr", "Portugais (Brésil)"},
         {"RussianI18nStr", "Russe"},
         {"SlovakI18nStr", "Slovaque"},
         {"SpanishI18nStr", "Espagnol"},
         {"SwedishI18nStr", "Suédois"},
         {"Swiss-GermanI18nStr", "Suisse Allemand"},
         {"Swedish-swedenI18nStr", "Suédois (Suède)"},
         {"TurkishI18nStr", "Turc"},
         {"United kingdomI18nStr", "Royaume Uni"},
         {"BelgiumI18nStr", "Belgique"},
         {"Latin AmericaI18nStr", "Amérique latine"},
         {"NetherlandsI18nStr", "Pays-bas"},
         {"Swiss FrenchI18nStr", "Suisse Français"},
         {"US InternationalI18nStr", "US international"},
         {"BrazilI18nStr", "Brésil"},
         {"Canadian FrenchI18nStr", "Francais Canadien"},
         {"PortugueseI18nStr", "Portugais"},
         {"United StatesI18nStr", "États-unis"},
         {"GermanyI18nStr", "Allemagne"},
         {"FranceI18nStr", "France"},
         {"ItalyI18nStr", "Italie"},
         {"JapanI18nStr", "Japon"},
         {"SpainI18nStr", "Espagne"},
         {"PortugalI18nStr", "Portugal"},
         {"DenmarkI18nStr", "Danemark"},
         {"NorwayI18nStr", "Norvège"},
         {"SwedenI18nStr", "Suède"},
         {"RussiaI18nStr", "Russie"},
   };   
}
