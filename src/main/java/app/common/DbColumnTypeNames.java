/*
 * Collects the lowercase database column type names the program works with, as string literals
 * grouped into numeric, date and time, binary and large-object, character, and unsigned integer
 * families. The class is final and has only static fields and no methods, so it cannot be
 * subclassed and holds no per-instance state.
 */
package app.common;

public final class DbColumnTypeNames {

    /**
     * Numeric and boolean names: one kind can appear under several spellings, such as int, int4
     * and integer, or bool and boolean, and each spelling has its own entry so any of them can be
     * compared directly.
     */
    private static String intType = "int";
    private static String int2Type = "int2";
    private static String int4Type = "int4";
    private static String int8Type = "int8";
    private static String integerType = "integer";
    private static String mediumintType = "mediumint";
    private static String smallintType = "smallint";
    private static String tinyintType = "tinyint";
    private static String booleanType = "boolean";
    private static String boolType = "bool";
    private static String bigintType = "bigint";
    private static String doubleType = "double";
    private static String floatType = "float";
    private static String float4Type = "float4";
    private static String float8Type = "float8";
    private static String realType = "real";
    private static String numberType = "number";
    private static String decimalType = "decimal";
    private static String numericType = "numeric";
    private static String moneyType = "money";
    private static String smallmoneyType = "smallmoney";

    /**
     * Date and time names: datetime and smalldatetime are separate strings, so an equality check
     * against date does not cover them.
     */
    private static String dateType = "date";
    private static String datetimeType = "datetime";
    private static String smalldatetimeType = "smalldatetime";
    private static String yearType = "year";
    private static String timestampType = "timestamp";
    private static String timeType = "time";

    /**
     * Binary, large-object and bit names: longraw is written as one word, with no space.
     */
    private static String clobType = "clob";
    private static String blobType = "blob";
    private static String bitType = "bit";
    private static String rawType = "raw";
    private static String longrawType = "longraw";
    private static String longblobType = "longblob";
    private static String mediumblobType = "mediumblob";
    private static String tinyblobType = "tinyblob";
    private static String varbinaryType = "varbinary";
    private static String binaryType = "binary";
    private static String uniqueidentifierType = "uniqueidentifier";
    private static String imageType = "image";

    private static String charType = "char";
    private static String bpcharType = "bpchar";
    private static String enumType = "enum";
    private static String longtextType = "longtext";
    private static String mediumtextType = "mediumtext";
    private static String setType = "set";
    private static String textType = "text";
    private static String ntextType = "ntext";
    private static String tinytextType = "tinytext";
    private static String varcharType = "varchar";
    private static String varchar2Type = "varchar2";
    private static String nvarcharType = "nvarchar";
    private static String nvarchar2Type = "nvarchar2";

    /**
     * Unsigned names carry the modifier after one space, so "int unsigned" never equals "int" and
     * needs its own comparison.
     */
    private static String intUnsignedType = "int unsigned";
    private static String tinyintUnsignedType = "tinyint unsigned";
    private static String smallintUnsignedType = "smallint unsigned";
    private static String mediumintUnsignedType = "mediumint unsigned";
    private static String bigintUnsignedType = "bigint unsigned";

}
