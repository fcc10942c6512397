/*
 * Empty marker type for geometrically_bounded_wireframe_shape_representation, extending the
 * representation interface.
 */
package quarafen.STechnical_data_packaging;

public interface EGeometrically_bounded_wireframe_shape_representation extends ERepresentation
  {}
