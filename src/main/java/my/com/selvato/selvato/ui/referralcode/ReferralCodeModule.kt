/*
 * Dagger module that binds the referral-code screen's interfaces to concrete classes. Each
 * provider receives the injected concrete instance and returns it unchanged as its interface type.
 */
package my.com.selvato.selvato.ui.referralcode

import dagger.Module
import dagger.Provides
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeInteractor
import my.com.selvato.selvato.ui.referralcode.interactor.ReferralCodeMVPInteractor
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodeMVPPresenter
import my.com.selvato.selvato.ui.referralcode.presenter.ReferralCodePresenter
import my.com.selvato.selvato.ui.referralcode.view.ReferralCodeMVPView

@Module
class ReferralCodeModule {

    @Provides
    internal fun provideReferralCodeInteractor(referralCodeInteractor: ReferralCodeInteractor): ReferralCodeMVPInteractor {
        return referralCodeInteractor
    }

    /**
     * The presenter is bound only for the type arguments ReferralCodeMVPView and
     * ReferralCodeMVPInteractor, so an injection point has to request exactly these to match.
     */
    @Provides
    internal fun provideReferralCodePresenter(
        referralCodePresenter: ReferralCodePresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor>
    ): ReferralCodeMVPPresenter<ReferralCodeMVPView, ReferralCodeMVPInteractor> {
        return referralCodePresenter
    }
}
