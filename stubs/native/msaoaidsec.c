/* Stands in for the MSA OAID native library ("msaoaidsec") that SdkServices loads: it exports nothing,
 * so System.loadLibrary succeeds on the JVM; no OAID is read from it. */
