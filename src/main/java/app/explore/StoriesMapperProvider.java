/*
 * get() builds a new StoriesMapper on each call, and the nested holder keeps one shared
 * StoriesMapperProvider instance.
 */
package app.explore;

public final class StoriesMapperProvider implements ag.a_2 {

    @Override
    public Object get() {
        return new StoriesMapper();
    }

    public static final class StoriesMapperProviderHolder {

        public static final StoriesMapperProvider INSTANCE = new StoriesMapperProvider();
    }

}
