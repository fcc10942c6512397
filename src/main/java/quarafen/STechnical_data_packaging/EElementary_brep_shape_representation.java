/*
 * Empty marker type for elementary_brep_shape_representation, extending the representation
 * interface.
 */
package quarafen.STechnical_data_packaging;

public interface EElementary_brep_shape_representation extends ERepresentation
  {}
