package unnamed;

/** Hands DaggerAppComponent the application's ImageLoader (AppModule). */
public final class ImageLoaderFactory {
    private ImageLoaderFactory() {
    }

    public static ImageLoader provideImageLoader(AppModule module) {
        return module.provideImageLoader();
    }
}
