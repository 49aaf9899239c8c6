// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
// generates for an app: it registers the app's own mapper, which DataBindingUtil then asks.
package androidx.databinding;

/** The app's mapper (com.lormevan.consumer.DataBinderMapperImpl) with its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, so that the runtime builds while the app's mapper is still left out of the build.
        addMapper("com.lormevan.consumer.DataBinderMapperImpl");
    }
}
