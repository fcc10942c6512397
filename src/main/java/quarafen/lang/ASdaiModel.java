package quarafen.lang;

/**
 * An aggregate of models, the domain of a USEDIN look-up.
 */
public class ASdaiModel extends CAggregate
  {}
