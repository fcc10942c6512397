package quarafen.lang;

/**
 * An entity instance as another instance refers to it.
 */
public abstract class InverseEntity
  {}
