/*
 * Empty marker type implemented by CRepresentation_map, with no members.
 */
package quarafen.STechnical_data_packaging;

public interface ERepresentation_map
  {}
