/*
 * Holds a suitability form's id and its screens; the companion builds a disclaimer screen from
 * landing information.
 */
package app.form

data class SuitabilityForm(
  val id: String,
  val screens: List<SuitabilityFormScreen>
) {
  companion object {
    /**
     * Builds an image plus title and description texts from info, with components numbered "1" to
     * "3", the progress bar hidden and a single "Continuar" button.
     */
    fun buildForm(info: LandingScreenInformation): ScreenStruct {
      return ScreenStruct(
          showProgressBar = false,
          id = "suitabilityDisclaimer",
          components = listOf(
              ImageComponentStruct(id = "1", type = ComponentType.IMAGE, value = "perfil_invest", imageStyle = ComponentSize.BIG),
              TextComponentStruct(id = "2", type = ComponentType.TEXT, value = info.title, style = TextStyle2(font = TextStyle.HEADING_X_LARGE, color = ButtonStyle.TERTIARY)),
              TextComponentStruct(id = "3", type = ComponentType.TEXT, value = info.description, style = TextStyle2(font = TextStyle.PARAGRAPH_MEDIUM, color = ButtonStyle.TERTIARY))
          ),
          buttonSettings = ButtonSettings(nextButtonTitle = "Continuar"),
          screenName = "suitability_disclaimer"
      )
    }
  }
}
