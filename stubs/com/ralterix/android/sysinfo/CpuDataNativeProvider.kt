// Stand-in for the maker's system-info module (com.ralterix.android.sysinfo, not published): the
// app only asks it to start; there is no native CPU reader on this host.
package com.ralterix.android.sysinfo

object CpuDataNativeProvider {
    fun initLibrary() {}
}
