/*
 * Connects the application_context entity to the SDAI runtime: one stored string attribute,
 * application, two derived attributes, description and id, an inverse aggregate of context
 * elements, and two where-rules. The derived values are not stored. Each call to their getters
 * runs FGet_description_value or FGet_id_value on this instance in a given SdaiContext, and the
 * context-free overloads fetch that context through the instance's model, repository and session.
 * On each request the inverse aggregate is filled by the usedinFrame_of_reference search of
 * CApplication_context_element for instances referencing this one.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplication_context extends CEntity implements
  EApplication_context
  {
    public static final CEntity_definition definition = initEntityDefinition(
      quarafen.STechnical_data_packaging.CApplication_context.class,
      quarafen.STechnical_data_packaging.STechnical_data_packaging.
        ss);
    /**
     * All four descriptors must follow definition, since static fields initialise in textual order
     * and each of them reads it.
     */
    protected static final CExplicit_attribute application$ = initExplicitAttribute(definition, 0);
    protected static final CDerived_attribute description$ = initDerivedAttribute(definition, 0);
    protected static final CDerived_attribute id$ = initDerivedAttribute(definition, 1);
    protected static final CInverse_attribute context_elements$ = initInverseAttribute(definition, 0);

    /**
     * Null after setAll(null) until it is set again or loaded from a ComplexEntityValue.
     */
    protected String application;

    public EEntity_definition getInstanceType()
      {
        return definition;
      }

    /**
     * Empty because application is a string, so no instance reference here could need redirecting
     * from frominst to toinst.
     */
    protected void changeReferences(InverseEntity frominst, InverseEntity toinst) throws SdaiException
      {}

    public boolean testApplication(EApplication_context ci) throws SdaiException
      {
        return test_string(application);
      }

    public String getApplication(EApplication_context ci) throws SdaiException
      {
        return get_string(application);
      }

    public void setApplication(EApplication_context ci, String val) throws SdaiException
      {
        application = set_string(val);
      }

    public void unsetApplication(EApplication_context ci) throws SdaiException
      {
        application = unset_string();
      }

    public static EAttribute attributeApplication(EApplication_context type) throws SdaiException
      {
        return application$;
      }

    public boolean testDescription(EApplication_context ci) throws SdaiException
      {
        // Derived attributes have no stored set or unset state here, so this test always throws
        // instead of answering.
        throw new SdaiException(500);
      }

    public Value getDescription(EApplication_context ci, SdaiContext __context_) throws SdaiException
      {
        // Computes the value afresh on every call by passing this instance, wrapped in a Value of
        // this entity's type, to the derivation function; nothing is cached.
        return (new FGet_description_value()).run(__context_, Value.alloc(definition).set(__context_, this));
      }

    public String getDescription(EApplication_context ci) throws SdaiException
      {
        // Resolves the SdaiContext through the instance's model, so this overload needs the
        // instance to be in a model. The Value from the other overload is then turned into a
        // String.
        return getDescription(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext())
          .getString();
      }

    public static EAttribute attributeDescription(EApplication_context type) throws SdaiException
      {
        return description$;
      }

    public boolean testId(EApplication_context ci) throws SdaiException
      {
        // Throws on every call, as testDescription does.
        throw new SdaiException(500);
      }

    public Value getId(EApplication_context ci, SdaiContext __context_) throws SdaiException
      {
        // Like getDescription, derives id anew on each call, here through FGet_id_value.
        return (new FGet_id_value()).run(__context_, Value.alloc(definition).set(__context_, this));
      }

    public String getId(EApplication_context ci) throws SdaiException
      {
        // Uses the same model, repository and session path as getDescription to find the context.
        return getId(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getString();
      }

    public static EAttribute attributeId(EApplication_context type) throws SdaiException
      {
        return id$;
      }

    public AApplication_context_element getContext_elements(EApplication_context ci, ASdaiModel inst) throws SdaiException
      {
        // The aggregate comes from get_inverse_aggregate and is then filled by the usedin search
        // below over the models in inst.
        AApplication_context_element result = (AApplication_context_element)get_inverse_aggregate(context_elements$);
        quarafen.STechnical_data_packaging.CApplication_context_element.usedinFrame_of_reference(null, this, inst, result);
        return result;
      }

    public static EAttribute attributeContext_elements(EApplication_context type) throws SdaiException
      {
        return context_elements$;
      }

    protected void setAll(ComplexEntityValue cev) throws SdaiException
      {
        if (cev == null)
          {
            // Reset path: only the stored field is cleared, since derived values are computed on
            // each call and need no reset.
            application = null;
            return;
          }

        // Only slot 0, position 0, is used, and getAll writes the same place.
        application = cev.entityValues[0].getString(0);
      }

    protected void getAll(ComplexEntityValue cev) throws SdaiException
      {
        cev.entityValues[0].setString(0, application);
      }

    /**
     * At most one description_attribute shall reference an application_context.
     */
    public int rApplication_contextWr1(SdaiContext __context_) throws SdaiException
      {
        // Uses USEDIN to collect the instances that reference this one through the role formed by
        // joining the qualified prefix with DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM, takes SIZEOF of
        // that bag, and compares the count with 1 using lequal. For example, zero or one such
        // description_attribute gives TRUE, while two give FALSE.
        return Value
          .alloc(ExpressTypes.LOGICAL_TYPE)
          .set(
            __context_,
            Value
              .alloc(ExpressTypes.LOGICAL_TYPE)
              .lequal(
                __context_,
                Value
                  .alloc(ExpressTypes.INTEGER_TYPE)
                  .sizeOf(
                    Value
                      .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                      .usedIn(
                        Value.alloc(definition).set(__context_, this),
                        Value.alloc().addOrUnionOrConcatenate(
                          __context_,
                          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.",
                            "TECHNICAL_DATA_PACKAGING"),
                          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_,
                            "DESCRIPTION_ATTRIBUTE.DESCRIBED_ITEM")))),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context_, 1))).getLogical();
      }

    /**
     * At most one id_attribute shall reference an application_context.
     */
    public int rApplication_contextWr2(SdaiContext __context_) throws SdaiException
      {
        // Same count as rApplication_contextWr1 but over the ID_ATTRIBUTE.IDENTIFIED_ITEM role:
        // zero or one referencing id_attribute gives TRUE, and two or more give FALSE.
        return Value
          .alloc(ExpressTypes.LOGICAL_TYPE)
          .set(
            __context_,
            Value
              .alloc(ExpressTypes.LOGICAL_TYPE)
              .lequal(
                __context_,
                Value
                  .alloc(ExpressTypes.INTEGER_TYPE)
                  .sizeOf(
                    Value
                      .alloc(ExpressTypes.BAG_GENERIC_TYPE)
                      .usedIn(
                        Value.alloc(definition).set(__context_, this),
                        Value.alloc().addOrUnionOrConcatenate(
                          __context_,
                          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_, "*.",
                            "TECHNICAL_DATA_PACKAGING"),
                          Value.alloc(ExpressTypes.STRING_TYPE).set(__context_,
                            "ID_ATTRIBUTE.IDENTIFIED_ITEM")))),
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(__context_, 1))).getLogical();
      }
  }
