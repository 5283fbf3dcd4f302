/*
 * A file encoder that also reports, for given options, which encode strategy applies, as an int.
 */
package image.load;

public interface ResourceEncoder extends FileEncoder {
    int getEncodeStrategy(Options options);
}
