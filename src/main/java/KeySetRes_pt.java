/*
 * Provides the Portuguese texts for the keyboard settings screen. A Portuguese locale without a
 * more specific bundle resolves to this class by its _pt suffix, because locale fallback drops the
 * country part, so pt_BR also ends up here.
 */
import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle it needs only getContents, and the base class turns the rows into
 * lookups.
 */
public class KeySetRes_pt extends ListResourceBundle
{
   /**
    * Returns the static table directly, and ResourceBundle reads it on the first key lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   /**
    * Rows are key then text with no repeated key, so each key maps to exactly one text. For
    * example, "Reset" gives "Reconfigurar" and "errorNoKeyMapsStr" gives "Nenhum mapa de teclado
    * disponível". The trailing comma after the last row is legal in a Java array initializer and
    * adds nothing.
    */
   static final Object[][] contents =
   {
		 {"titleStr", "Configuração do Teclado"},
         {"Apply", "Aplicar"},
         {"Cancel", "Cancelar"},
         {"Reset", "Reconfigurar"},
         {"listLabelStr", "Teclados Disponíveis:"},
		 {"errorNoKeyMapsStr", "Nenhum mapa de teclado disponível"},
         {"ChineseI18nStr", "Chinês"},
         {"CzechI18nStr", "Tcheco"},
         {"DanishI18nStr", "Dinamarquês"},
         {"DutchI18nStr", "Holandês"},
         {"EnglishI18nStr", "Inglês"},
         {"US EnglishI18nStr", "Inglês (E.U.A.)"},
         {"FinnishI18nStr", "Finlandês"},
         {"FrenchI18nStr", "Francês"},
         {"GermanI18nStr", "Alemão"},
         {"German-austrianI18nStr", "Alemão (Áustria)"},
         {"GreekI18nStr", "Grego"},
         {"HungarianI18nStr", "Húngaro"},
         {"IcelandicI18nStr", "Islandês"},
         {"ItalianI18nStr", "Italiano"},
         {"JapaneseI18nStr", "Japonês"},
         {"KoreanI18nStr", "Coreano"},
         {"NorwegianI18nStr", "Norueguês"},
         {"PolishI18nStr", "Polonês"},
         {"Portuguese-brazilianI18nStr", "Português (Brasil)"},
         {"RussianI18nStr", "Russo"},
         {"SlovakI18nStr", "Eslovaco"},
         {"SpanishI18nStr", "Espanhol"},
         {"SwedishI18nStr", "Sueco"},
         {"Swiss-GermanI18nStr", "Alemão (Suíça)"},
         {"Swedish-swedenI18nStr", "Sueco (Suécia)"},
         {"TurkishI18nStr", "Turco"},
         {"United kingdomI18nStr", "Reino Unido"},
         {"BelgiumI18nStr", "Bélgica"},
         {"Latin AmericaI18nStr", "América Latina"},
         {"NetherlandsI18nStr", "Holanda"},
         {"Swiss FrenchI18nStr", "Francês (Suíça)"},
         {"US InternationalI18nStr", "EUA Internacional"},
         {"BrazilI18nStr", "Brasil"},
         {"Canadian FrenchI18nStr", "Francês (Canadá)"},
         {"PortugueseI18nStr", "Português"},
         {"United StatesI18nStr", "Estados Unidos"},
         {"GermanyI18nStr", "Alemanha"},
         {"FranceI18nStr", "França"},
         {"ItalyI18nStr", "Itália"},
         {"JapanI18nStr", "Japão"},
         {"SpainI18nStr", "Espanha"},
         {"PortugalI18nStr", "Portugal"},
         {"DenmarkI18nStr", "Dinamarca"},
         {"NorwayI18nStr", "Noruega"},
         {"SwedenI18nStr", "Suécia"},
         {"RussiaI18nStr", "Rússia"},
   };   
}
