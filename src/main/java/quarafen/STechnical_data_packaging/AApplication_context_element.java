package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/**
 * An aggregate of application_context_element instances.
 */
public class AApplication_context_element extends AEntity
  {}
