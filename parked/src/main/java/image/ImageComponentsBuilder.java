package image;

import java.util.ArrayList;

import collect.ListCopies;
import fetching.ImageLoadTask;
import mapping.ImageMapper;
import pairs.ValuePair;

public final class ImageComponentsBuilder {

    public final ArrayList interceptors;
    public final ArrayList fetchers;
    public final ArrayList decoders;
    public final ArrayList mappers;
    public final ArrayList keyers;


    /**
     * Copies each list from the given components, so additions here leave the source unchanged.
     */
    public ImageComponentsBuilder(ImageComponents components) {
        interceptors = ListCopies.toArrayList(components.interceptors);
        fetchers = ListCopies.toArrayList(components.fetchers);
        decoders = ListCopies.toArrayList(components.decoders);
        mappers = ListCopies.toArrayList(components.mappers);
        keyers = ListCopies.toArrayList(components.keyers);
    }

    /**
     * Stores mappers as pairs with the input class they handle.
     */
    public final void addMapper(ImageMapper mapper, Class type) {
        ValuePair pair = new ValuePair(mapper, type);
        mappers.add(pair);
    }

    /**
     * Stores fetchers as pairs with the class they handle.
     */
    public final void addFetcher(ImageLoadTask fetcher, Class type) {
        fetchers.add(new ValuePair(fetcher, type));
    }
}
