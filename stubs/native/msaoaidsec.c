/*
 * Stand-in for libmsaoaidsec.so, the native part of the MSA OAID SDK (not served by Maven
 * Central; the SDK's Java side is the stand-in in stubs/com/bun/miitmdid). App.onCreate only
 * loads the library; no Java class declares a native method of it, so it exports nothing.
 * build-tools/native-stand-ins.sh builds it for the host into target/native.
 */
