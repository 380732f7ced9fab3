/*
 * Converts a stored BankDetails record into the BankUI the screens show; a null record gives null.
 */
package de.lanvivex.domain.bank.mapper;

import de.lanvivex.core.db.models.BankAccount;
import de.lanvivex.core.db.models.BankDetails;
import de.lanvivex.domain.bank.data.BankUI;
import de.lanvivex.domain.product.data.model.PriceUI;
import de.lanvivex.domain.product.mapper.PriceMapper;

import org.mapstruct.factory.Mappers;

/**
 * The balance is the deposit, through PriceMapper; the account fields come from the account, and
 * stay null when it is missing.
 */
public class BankDetailsMapperImpl implements BankDetailsMapper {

    public final PriceMapper priceMapper = Mappers.getMapper(PriceMapper.class);

    @Override
    public BankUI mapToBankUI(BankDetails bankDetails) {
        if ( bankDetails == null ) {
            return null;
        }

        // id is a public field on the record and is read directly.
        int id = bankDetails.id;
        // Example: a record with no deposit gets a null balance, and PriceMapper is not called.
        PriceUI balance = bankDetails.getDeposit() != null ? priceMapper.toPriceUi( bankDetails.getDeposit() ) : null;
        String owner = null;
        String iban = null;
        String kto = null;
        String blz = null;
        String bic = null;
        String info = null;
        BankAccount account = bankDetails.getAccount();
        if ( account != null ) {
            owner = account.getOwner();
            iban = account.getIban();
            kto = account.getKto();
            blz = account.getBlz();
            bic = account.getBic();
            // The account's bank value fills the UI's info slot.
            info = account.getBank();
        }

        return new BankUI( id, balance, owner, iban, kto, blz, bic, info );
    }
}
