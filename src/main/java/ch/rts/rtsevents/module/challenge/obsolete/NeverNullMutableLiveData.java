package ch.rts.rtsevents.module.challenge.obsolete;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData whose values may only be posted by its creator.
 *
 * @property creator  the object allowed to post values
 */
public final class NeverNullMutableLiveData<T> extends MutableLiveData<T> {
    private final Object creator;

    /**
     * The LiveData starts out holding defaultValue, so observers get it before any post.
     */
    public NeverNullMutableLiveData(Object creator, T defaultValue) {
        super(defaultValue);
        this.creator = creator;
    }


    /**
     * With no default value, the LiveData holds no value until the creator first posts one.
     */
    public NeverNullMutableLiveData(Object creator) {
        super();
        this.creator = creator;
    }

    /**
     * Use this method exclusively if you are the Creator of this `NeverNullMutableLiveData`
     *
     * @param notifier the caller, must be the creator
     * @param newValue The new value
     */
    public final void postValueAsCreator(Object notifier, T newValue) {
        // This compares references, not equals(), so only the exact creator object passes.
        if (notifier != creator) {
            throw new IllegalArgumentException("Only the original CREATOR may call POST VALUE!");
        }
        // This calls the superclass directly, because the overridden postValue always throws.
        super.postValue(newValue);
    }

    /**
     * Disabled; use `postValueAsCreator` instead.
     */
    @Override
    public final void postValue(T value) {
        // Always throws, so postValueAsCreator is the only way to post through this class.
        throw new UnsupportedOperationException("Illegal access to POST VALUE ! Use `postValueAsCreator`.");
    }
}
