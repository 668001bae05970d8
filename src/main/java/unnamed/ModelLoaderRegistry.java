package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the registered {@link ModelLoaderFactory ModelLoaderFactories} and builds the
 * {@link ModelLoader ModelLoaders} that handle a given model and data class.
 */
@SuppressWarnings("rawtypes")
public class ModelLoaderRegistry {
    /**
     * Shared loader that handles no model and builds no load data. It is returned when every
     * matching entry was skipped.
     */
    public static final ModelLoader EMPTY_LOADER = new EmptyModelLoader();
    public static final LoaderFactory DEFAULT_FACTORY = new LoaderFactory();

    /**
     * Registration order is lookup order, so entries nearer the front are built first.
     */
    public final List<LoaderEntry<?, ?>> entries = new ArrayList<>();
    /**
     * Entries whose factories are running right now. A factory may call back into this registry,
     * and this set stops it from building itself again.
     */
    public final Set<LoaderEntry<?, ?>> activeEntries = new HashSet<>();
    /**
     * Handed to every MultiModelLoader built by the factory.
     */
    public final Pools.Pool pool;
    public final LoaderFactory factory;

    /**
     * Appends the factory to the existing factories. The newly added factory is placed after
     * all factories registered before it.
     *
     * @param modelClass The model class (ie the input model type).
     * @param dataClass  The data class (ie the output type).
     * @param factory    The factory to use to build the actual {@link ModelLoader}.
     * @param <Model>    The type of the input model.
     * @param <Data>     The type of the output data.
     */
    public synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass,
                                                  ModelLoaderFactory factory) {
        this.insertEntry(modelClass, dataClass, factory, /*append=*/ true);
    }

    public final <Model,Data> void insertEntry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory factory, boolean append) {
        LoaderEntry<Model, Data> entry = new LoaderEntry<>(modelClass, dataClass, factory);

        // Appending puts the entry last. Otherwise it goes first and wins over all existing
        // entries.
        entries.add(append ? entries.size() : 0, entry);
    }

    public static ModelLoader getEmptyLoader() {
        return EMPTY_LOADER;
    }

    public static class EmptyModelLoader implements ModelLoader {

        @Override
        public ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }

    public static class LoaderFactory {
        public  MultiModelLoader create(List<ModelLoader> modelLoaders, Pools.Pool pool) {
            return new MultiModelLoader(modelLoaders, pool);
        }
    }

    public ModelLoaderRegistry(Pools.Pool pool) {
        this(pool, DEFAULT_FACTORY);
    }

    public ModelLoaderRegistry(Pools.Pool pool, LoaderFactory factory) {
        this.pool = pool;
        this.factory = factory;
    }

    /**
     * Builds a loader for every entry that accepts both classes. Several loaders are wrapped into
     * one MultiModelLoader, and a single one is returned as is.
     */
    public synchronized <Model,Data> ModelLoader getLoader(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            List<ModelLoader> loaders = new ArrayList<>();
            boolean ignoredAnyModelLoaders = false;

            for (LoaderEntry<?, ?> entry : entries) {
                // This entry is being built further up the call stack. Skipping it breaks the
                // recursion.
                if (activeEntries.contains(entry)) {
                    ignoredAnyModelLoaders = true;
                    continue;
                }
                if (entry.handles(modelClass, dataClass)) {
                    // An entry is marked active only while its own factory runs.
                    activeEntries.add(entry);
                    loaders.add(build(entry));
                    activeEntries.remove(entry);
                }
            }

            if (loaders.size() > 1) {
                return factory.create(loaders, pool);
            } else if (loaders.size() == 1) {
                return loaders.get(0);
            } else {
                // Entries skipped because they are already being built fall back to the empty loader.
                if (ignoredAnyModelLoaders) {
                    return getEmptyLoader();
                }
                throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
            }
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final ModelLoader build(LoaderEntry<?, ?> entry) {
        // Glide's checkNotNull throws on a factory that returns null, instead of passing it on.
        return (ModelLoader) Preconditions.checkNotNull(entry.factory.build(this));
    }

    /**
     * Unlike getLoader, returns a possibly empty list and never throws when nothing matches.
     */
    public synchronized <Model> List<ModelLoader> getModelLoaders(
            Class<Model> modelClass) {
        try {
            List<ModelLoader> loaders = new ArrayList<>();
            for (LoaderEntry<?, ?> entry : entries) {
                // Skip entries that are already being built further up the call chain.
                if (activeEntries.contains(entry)) {
                    continue;
                }

                if (entry.handlesModel(modelClass)) {
                    activeEntries.add(entry);
                    loaders.add(build(entry));
                    activeEntries.remove(entry);
                }
            }
            return loaders;
        } catch (Throwable t) {
            activeEntries.clear();
            throw t;
        }
    }

    /**
     * Lists the distinct data classes of entries accepting the model, in registration order,
     * without building any loader.
     */
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> result = new ArrayList<>();
        for (LoaderEntry<?, ?> entry : entries) {
            if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
                result.add(entry.dataClass);
            }
        }
        return result;
    }

    public static class LoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final ModelLoaderFactory factory;

        public LoaderEntry(Class<Model> modelClass, Class<Data> dataClass,
                           ModelLoaderFactory factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }

        public boolean handles(Class<?> modelClass, Class<?> dataClass) {
            // Matching is by assignability. An entry for Object models handles a String request,
            // and the entry's data class must be a supertype of the requested one.
            return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
        }

        public boolean handlesModel(Class<?> modelClass) {
            return this.modelClass.isAssignableFrom(modelClass);
        }
    }
}
