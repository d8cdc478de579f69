/*
 * Supplies the person-info view and presenter for injection: the view given to the constructor is
 * returned unchanged, and presenters are built around it.
 */
package com.telravan.ksdr.module.userCenter.setting.feedback.personInfo;

import com.telravan.ksdr.interfaces.userCenter.personInfo.PersonInfoContract;
import com.telravan.ksdr.presenter.userCenter.personInfo.PersonInfoPresenterCompl;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonInfoModule {

    private PersonInfoContract.IPersonInfoView mPersonInfoView;

    public PersonInfoModule(PersonInfoContract.IPersonInfoView personInfoView) {
        mPersonInfoView = personInfoView;
    }

    @Provides
    public PersonInfoContract.IPersonInfoView inject(){
        return mPersonInfoView;
    }

    @Provides
    public PersonInfoContract.IPersonInfoPresenter getPresenter() {
        // Builds a new presenter on every call; none is cached.
        return new PersonInfoPresenterCompl(mPersonInfoView);
    }
}
