/*
 * Turns order credentials into bank-detail UI rows, one per credential, with mapList calling
 * toBankDetailsUI for each. A row holds the title, the raw value, a whitespace-stripped value from
 * CredentialMapper.removeWhitespace, a copyable flag and an alias type from
 * CredentialMapper.parseAliasType.
 */
package de.lanvivex.domain.checkout.mapper;

import de.lanvivex.core.models.api.response.order.Credential;
import de.lanvivex.domain.checkout.bankdetails.data.BankDetailsUI;

import java.util.ArrayList;
import java.util.List;

public class CredentialMapperImpl implements CredentialMapper {

    public BankDetailsUI toBankDetailsUI(Credential credential) {
        if ( credential == null ) {
            return null;
        }

        String title = credential.getTitle();
        String value = credential.getValue();
        // isCopyable returns a boxed Boolean. A null is read as false so the primitive flag never
        // unboxes null.
        boolean copyable = credential.isCopyable() != null ? credential.isCopyable().booleanValue() : false;
        // Both the raw value and its removeWhitespace result are kept; each comes from the same
        // getValue call.
        String value1 = CredentialMapper.removeWhitespace( credential.getValue() );
        BankDetailsUI.AliasType alias = CredentialMapper.parseAliasType( credential.getAlias() );

        return new BankDetailsUI(
                title,
                value,
                value1,
                copyable,
                alias
        );
    }

    @Override
    public List<BankDetailsUI> mapList(List<Credential> list) {
        if ( list == null ) {
            return null;
        }

        // A null credential becomes a null entry, keeping the input's size and order.
        List<BankDetailsUI> list1 = new ArrayList<BankDetailsUI>( list.size() );
        for ( Credential credential : list ) {
            list1.add( toBankDetailsUI( credential ) );
        }

        return list1;
    }
}
