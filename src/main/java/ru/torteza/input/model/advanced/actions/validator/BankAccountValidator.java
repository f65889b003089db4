/*
 * A validator action that names three keys, bikKey, accountKey and bankKey, in mutable fields that
 * stay null until set; it holds only the key names, not the values they point to, and runs no
 * check itself.
 */
package ru.torteza.input.model.advanced.actions.validator;

import ru.torteza.input.model.advanced.actions.ActionElement;

public class BankAccountValidator extends ActionElement {

    private String bikKey;
    private String accountKey;
    private String bankKey;

    public String getBikKey() {
        return bikKey;
    }

    public void setBikKey(String bikKey) {
        this.bikKey = bikKey;
    }

    public String getAccountKey() {
        return accountKey;
    }

    public void setAccountKey(String accountKey) {
        this.accountKey = accountKey;
    }

    public String getBankKey() {
        return bankKey;
    }

    public void setBankKey(String bankKey) {
        this.bankKey = bankKey;
    }
}
