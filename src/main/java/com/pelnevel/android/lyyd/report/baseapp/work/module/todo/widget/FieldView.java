package com.pelnevel.android.lyyd.report.baseapp.work.module.todo.widget;

/**
 * A form field of the todo screens, bound to one FormEntity. The detail and edit screens keep
 * them by fieldNumber to validate the form and to write the values back.
 */
public interface FieldView<T> {

    /** Takes the entity (parses its rule); false when it can't be shown. */
    boolean loadEntity(T entity);

    /** Loads the entity and fills the views for display. */
    void bindEntity(T entity);

    /** The entity with the current input written into it. */
    T getEntity();

    boolean isValid();

    /**
     * Text to show when isValid returns false. DateField builds it from the field's screen name.
     */
    String getErrorMessage();

    boolean isEditable();
}
