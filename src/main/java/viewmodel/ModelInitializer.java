/*
 * Holds the Class of one view model that a factory may create; it is null until assigned.
 */
package viewmodel;

/**
 * One view-model class a factory can build (lifecycle's ViewModelInitializer, newer than the served
 * lifecycle 2.3.1).
 */
public class ModelInitializer {
    public Class modelClass;
}
