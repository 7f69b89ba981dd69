package viewmodel;

/**
 * Extra values handed to a view-model factory (lifecycle's CreationExtras, newer than the served
 * lifecycle 2.3.1).
 */
public class ExtrasBundle {
}
