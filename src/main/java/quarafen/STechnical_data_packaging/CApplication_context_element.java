/*
 * Names the application_context_element entity type and gives out a handle to its
 * frame_of_reference attribute. That handle lets callers find the elements whose
 * frame_of_reference is a given application_context.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for application_context_element; name and frame_of_reference are kept in the generic
 * storage of CEntity.
 */
public class CApplication_context_element extends CEntity implements EApplication_context_element
  {
    public static final CEntity_definition definition = initEntityDefinition(CApplication_context_element.class,
      STechnical_data_packaging.ss);
    /**
     * Handle taken at position 1 of this definition; it is made once, when the class is
     * initialised.
     */
    protected static final CExplicit_attribute frame_of_reference$ = initExplicitAttribute(definition, 1);

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * The ci argument is not used: the search starts from type, which is cast to CEntity (a
     * ClassCastException if it is not one). makeUsedin then looks for instances of this definition
     * whose frame_of_reference is type, inside the models in inst, and adds them to result. Its
     * int result is returned as is.
     */
    public static int usedinFrame_of_reference(EApplication_context_element ci, EApplication_context type, ASdaiModel inst,
      AEntity result) throws SdaiException
      {
        return ((CEntity)type).makeUsedin(definition, frame_of_reference$, inst, result);
      }
  }
