package androidx.databinding;

/**
 * The app's mapper, found by DataBindingUtil: it joins the mappers of the app's modules and of the
 * adapters library (each mapper's own dependencies are added with it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ch.rts.rtsevents.DataBinderMapperImpl());
    addMapper(new ch.rts.rtsevents.module.DataBinderMapperImpl());
    addMapper(new ch.rts.rtsevents.module.challenge.DataBinderMapperImpl());
    addMapper(new ch.rts.rtsevents.module.commons.DataBinderMapperImpl());
    addMapper(new ch.rts.rtsevents.module.feed.DataBinderMapperImpl());
    addMapper(new ch.rts.rtsevents.module.others.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
