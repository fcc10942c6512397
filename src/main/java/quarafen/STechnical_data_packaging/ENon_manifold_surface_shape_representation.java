/*
 * Empty marker type for non_manifold_surface_shape_representation, extending the representation
 * interface.
 */
package quarafen.STechnical_data_packaging;

public interface ENon_manifold_surface_shape_representation extends ERepresentation
  {}
