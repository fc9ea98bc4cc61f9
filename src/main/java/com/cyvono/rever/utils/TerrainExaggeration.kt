/*
 * Scales terrain elevation by 1.5, so a 100 m hill renders as 150 m.
 */
package com.cyvono.rever.utils

import com.mapbox.maps.extension.style.terrain.generated.TerrainDslReceiver

object TerrainExaggeration : Function1<TerrainDslReceiver, Unit> {
    override fun invoke(terrain: TerrainDslReceiver) {
        terrain.exaggeration(1.5)
    }
}
