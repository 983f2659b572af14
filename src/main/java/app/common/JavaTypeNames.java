/*
 * Names the Java types that column types map to, as simple class-name strings without packages:
 * boxed numbers, big-number classes, date and time classes, a byte array, String, Blob and Clob.
 */
package app.common;

public final class JavaTypeNames {

    private static String integerJavaType = "Integer";
    private static String longJavaType = "Long";
    private static String doubleJavaType = "Double";
    private static String floatJavaType = "Float";

    private static String bigDecimalJavaType = "BigDecimal";
    private static String bigIntegerJavaType = "BigInteger";

    private static String dateJavaType = "Date";
    private static String timestampJavaType = "Timestamp";
    private static String timeJavaType = "Time";

    private static String byteArrayJavaType = "Byte[]";
    private static String stringJavaType = "String";
    private static String blobJavaType = "Blob";
    private static String clobJavaType = "Clob";

}
