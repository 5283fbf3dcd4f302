/*
 * Copies the interceptors, fetcher and decoder factories, mappers and keyers from a Coil
 * ComponentRegistry into mutable lists. New mappers and fetchers can then be appended without
 * changing the registry. Each added entry is stored as a Pair of the component and the class it
 * handles.
 */
package image;

import java.util.ArrayList;

import coil.ComponentRegistry;
import coil.fetch.Fetcher;
import coil.map.Mapper;
import kotlin.Pair;

public final class ImageComponentsBuilder {

    public final ArrayList interceptors;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList keyers;


    public ImageComponentsBuilder(ComponentRegistry components) {
        // Each list is a fresh ArrayList copy, so adds here leave the registry's own lists
        // untouched.
        interceptors = new ArrayList(components.getInterceptors());
        fetchers = new ArrayList(components.getFetcherFactories());
        decoders = new ArrayList(components.getDecoderFactories());
        mappers = new ArrayList(components.getMappers());
        keyers = new ArrayList(components.getKeyers());
    }

    public final void addMapper(Mapper mapper, Class type) {
        Pair pair = new Pair(mapper, type);
        mappers.add(pair);
    }

    public final void addFetcher(Fetcher.Factory fetcher, Class type) {
        fetchers.add(new Pair(fetcher, type));
    }
}
