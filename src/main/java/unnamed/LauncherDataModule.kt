package unnamed

/** Provides the launcher's data source to the injection graph. */
object LauncherDataModule {
    fun provideLauncherDataSource(): LauncherDataSource = LauncherDataSource()
}
