/*
 * Table and column names shared with DatabaseHelper's SQL; renaming a value here changes which
 * table or column the queries use.
 */
package fenvelix.appn.fenvelix.fenvelix.databasehelper;

public class Table_fields {
    public static class Country_detailstable {
        public static String table_name = "table_countrydetails";
        public static String fielddata = "countrydetails_data";
    }

    public static class Table_search_detailstable {
        public static String table_name = "table_searchdetails";
        public static String table_id = "table_id";
        public static String fielddata = "Searchdetails_data";
    }

}
