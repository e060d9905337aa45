package lib.tools.base.model;

/**
 * Base of the repositories that a view model uses as its model.
 */
public abstract class BaseModel {
}
