/*
 * Empty marker type for manifold_surface_shape_representation, extending the representation
 * interface.
 */
package quarafen.STechnical_data_packaging;

public interface EManifold_surface_shape_representation extends ERepresentation
  {}
