/*
 * Stand-in for libcpuinfo-libs.so, the native part of the maker's system-info module (not
 * published; its Java side is stubs/com/ralterix/android/sysinfo/CpuDataNativeProvider.kt).
 * App.onCreate only loads the library before CpuDataNativeProvider.initLibrary(), which declares
 * no native method, so it exports nothing.
 * build-tools/native-stand-ins.sh builds it for the host into target/native.
 */
