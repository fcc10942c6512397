/*
 * Empty marker type for drawing_definition, with no supertype or members.
 */
package quarafen.STechnical_data_packaging;

public interface EDrawing_definition
  {}
