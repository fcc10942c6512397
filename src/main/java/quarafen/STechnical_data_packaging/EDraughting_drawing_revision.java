/*
 * Empty marker type for draughting_drawing_revision, a subtype of drawing_revision.
 */
package quarafen.STechnical_data_packaging;

public interface EDraughting_drawing_revision extends EDrawing_revision
  {}
