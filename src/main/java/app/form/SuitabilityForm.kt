package app.form

/**
 * Holds an id and a list of screens; buildForm in the companion does not read them and builds a
 * fixed disclaimer screen.
 */
data class SuitabilityForm(
  val id: String,
  val screens: List<SuitabilityForm2>
) {
  companion object {
    /**
     * Only title and description come from info; the image, ids "1" to "3", button label and
     * analytics name are fixed.
     */
    fun buildForm(info: LandingScreenInformation): ScreenStruct {
      return ScreenStruct(
          backButton = false,
          id = "suitabilityDisclaimer",
          components = listOf(
              ImageComponent(id = "1", type = ComponentType.IMAGE, src = "perfil_invest", size = ComponentSize.BIG),
              TextComponentStruct(id = "2", type = ComponentType.TEXT, label = info.title, textStyle = TextStyle2(textStyle = TextStyle.HEADING_X_LARGE, style = ButtonStyle.TERTIARY)),
              TextComponentStruct(id = "3", type = ComponentType.TEXT, label = info.description, textStyle = TextStyle2(textStyle = TextStyle.PARAGRAPH_MEDIUM, style = ButtonStyle.TERTIARY))
          ),
          action = ButtonSettings(label = "Continuar"),
          analyticsName = "suitability_disclaimer"
      )
    }
  }
}
