package com.fenmetor.livia.model;

import com.fenmetor.livia.model.dto.TokenDTO;

import rx.functions.Func1;

/**
 * Saves the received tokens in the model and passes them on unchanged.
 */
public final class TokenSaveFunc implements Func1<Object, TokenDTO> {

    /**
     * Tokens are saved on this model for every call.
     */
    public final ApiModelImpl model;

    /**
     * Instantiates a new {@code TokenSaveFunc}.
     *
     * @param model      the model in which tokens are stored
     */
    public TokenSaveFunc(ApiModelImpl model) {this.model = model;}

    @Override
    public final TokenDTO call(Object token) {
        TokenDTO tokenDTO = (TokenDTO) token;
        // The save must run before the return so the tokens are stored by the time the caller sees
        // them. The return value of saveTokensAndReturn is not used.
        model.saveTokensAndReturn(tokenDTO);
        // The same TokenDTO object is passed on, so the saved value and the emitted value are
        // identical.
        return tokenDTO;
    }
}
