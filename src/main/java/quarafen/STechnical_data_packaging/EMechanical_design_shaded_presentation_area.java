/*
 * Empty marker type for mechanical_design_shaded_presentation_area, extending the representation
 * interface.
 */
package quarafen.STechnical_data_packaging;

public interface EMechanical_design_shaded_presentation_area extends ERepresentation
  {}
