/*
 * Abstract closeable resource exposing a file path, Coil metadata and a buffered okio stream.
 */
package net.dralafen;

import java.io.Closeable;

import okio.BufferedSource;
import okio.Path;

public abstract class ResourceSource implements Closeable {
    public abstract Path getPath();

    public abstract coil.decode.ImageSource.Metadata getInfo();

    public abstract BufferedSource getSource();
}
