// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.InfoCode: the result code that InitSdk
// gives when the identifier is delivered later through the listener.
package com.bun.miitmdid.core;

public final class InfoCode {
    public static final int INIT_INFO_RESULT_DELAY = 1008614;
}
