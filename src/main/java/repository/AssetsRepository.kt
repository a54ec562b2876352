package repository

import app.assets.domain.AssetsDataSource

/** The assets repository as the assets DI and use cases take it (app.assets.repository.AssetsRepository). */
interface AssetsRepository : AssetsDataSource
