/*
 * Builds the repository from the remote API and hands it RxJava's shared IO scheduler; each call
 * returns a new instance.
 */
package app.di

import io.reactivex.schedulers.Schedulers

import th.go.elreno.iHealthCare.data.remote.MbdbApi

import repository.HealthCareRepository
import repository.HealthCareRepositoryImpl

class RepositoryModule {

    fun provideRepository(remoteSource: MbdbApi): HealthCareRepository {
        return HealthCareRepositoryImpl(remoteSource, Schedulers.io())
    }

}
