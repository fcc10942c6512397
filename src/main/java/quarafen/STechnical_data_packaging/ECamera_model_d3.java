/*
 * Empty marker type for camera_model_d3, accepted wherever representation_item is.
 */
package quarafen.STechnical_data_packaging;

public interface ECamera_model_d3 extends ERepresentation_item
  {}
