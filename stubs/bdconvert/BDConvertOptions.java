// Stand-in for the option values of the BDConvert conversion-tracking SDK's configuration (not
// served by Maven Central). App.onCreate creates two with their defaults and reads nothing from
// them.
package bdconvert;

public final class BDConvertOptions {
}
