/*
 * Wires a NewUserOffersModelToBeldeLixMapperImpl_ into BeldeLixMapperDecorator as its delegate and
 * keeps the same object in delegate2.
 */
package de.lanvivex.domain.cartv7.mapper;

@SuppressWarnings("ALL")
public class NewUserOffersModelToBeldeLixMapperImpl extends BeldeLixMapperDecorator {

    public final NewUserOffersModelToBeldeLixMapper delegate2;

    public NewUserOffersModelToBeldeLixMapperImpl() {
        // The default constructor wires a new NewUserOffersModelToBeldeLixMapperImpl_ as the
        // delegate.
        this(new NewUserOffersModelToBeldeLixMapperImpl_());
    }

    /**
     * The superclass and delegate2 both receive the same delegate instance.
     */
    public NewUserOffersModelToBeldeLixMapperImpl( NewUserOffersModelToBeldeLixMapperImpl_ delegate ) {
        super( delegate );
        this.delegate2 = delegate;
    }

}
