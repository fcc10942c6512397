/*
 * Builds the set of shells of a solid. It first adds the outer attribute, then scans the type
 * names of brep for one matching *BREP_WITH_VOIDS. If one matches, it unions in the voids read
 * through the brep_with_voids view of the instance.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * msb_shells(brep): the outer shell of the manifold_solid_brep, plus its voids when it is a
 * brep_with_voids (some entity type of it is LIKE '*BREP_WITH_VOIDS').
 */
public class FMsb_shells
  {
    public Value run(SdaiContext _context, Value brep) throws SdaiException
      {
        Value return_set = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).create();
        return_set.addMember(_context, brep.getAttribute("outer", _context));
        Value types = brep.typeOfV(_context);
        Value voidTypes = Value.alloc(types).create();
        // Indices run from 1 to the member count. Each type name is matched with EXPRESS LIKE,
        // where * stands for any run of characters, so a prefixed brep_with_voids type name
        // matches.
        for (int i = 1; i <= types.getMemberCount(); i++)
          if (Value.alloc(ExpressTypes.LOGICAL_TYPE).like(_context, types.getByIndex(i),
            Value.alloc(ExpressTypes.STRING_TYPE).set(_context, "*BREP_WITH_VOIDS")).getLogical() == Value.TRUE)
            voidTypes.addMember(_context, types.getByIndex(i));
        // The group reference to brep_with_voids is taken only once a matching type was found. A
        // plain manifold solid therefore returns a one-member set holding just its outer shell.
        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(_context, Value.alloc(ExpressTypes.INTEGER_TYPE)
          .sizeOf(voidTypes), Value.alloc(ExpressTypes.INTEGER_TYPE).set(_context, 1)).getLogical() == Value.TRUE)
          return_set = Value.alloc(return_set).addOrUnionOrConcatenate(_context, return_set,
            brep.groupReference(_context, CBrep_with_voids.class).getAttribute("voids", _context));
        return return_set;
      }
  }
