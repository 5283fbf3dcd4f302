// Stand-in for the configuration object of the BDConvert conversion-tracking SDK (not served by
// Maven Central). Written from App.onCreate, which sets its four fields and reads a and b back.
package bdconvert;

public final class BDConvertConfig {
    /** When true, starting the tracker also calls {@link BDConvert#P}. */
    public boolean a;
    /** When true, the tracker writes its log lines. */
    public boolean b;
    public BDConvertOptions c;
    public BDConvertOptions d;
}
