/*
 * Keeps the user-visible texts for the ad prompts and award units as mutable static fields with
 * English defaults. init replaces them with a translation chosen by the device's language code,
 * and getAdAwardUnit maps a stored unit name to the current language. AdManager.init calls init,
 * and the award dialog text and AdManager.getAdAwardUnit read these fields afterwards, so anything
 * read before init is English.
 */
package app.ads;

import android.app.Activity;

import java.util.Locale;

public class LocaleStrings {
	/**
	 * English defaults. They stay in place for "en" and for every language code with no branch in
	 * init.
	 */
	public static String confirm = "Yes";
	public static String cancel = "No";
	public static String prompt = "Prompt";

	/**
	 * Index 0 is gold, 1 diamond and 2 banknote. init overwrites the elements of this one shared
	 * array rather than replacing it, so every holder of the array sees the change.
	 */
	public static String[] cbUnitList = { "Gold", "Diamond", "Banknote" };
	public static String cbHasPrefix = "Download games available";
	public static String cbNoHasSuffix = " There are currently no advertising.";
	public static String cbAwardPrefix = "By downloading the game you get";
	public static String evaluateContent = "Do you like this game? Evaluation about it!";

	/**
	 * Picks one branch by exact match on the lower-case language code from getLanguage. Only the
	 * "zh" branch changes confirm and prompt, and cancel keeps its English value in every branch.
	 * Calling init again after a locale change overwrites the fields again, and its final values
	 * depend on the language at that call.
	 */
	public static void init(Activity activity) {
		String language = getLanguage();
		// The "en" branch is empty, so English users get the defaults above.
		if (language.equals("en")) {
			// 英文
		} else if (language.equals("zh")) {
			// Apart from confirm and prompt, this branch sets the same fields as the other
			// languages: the three prompts, the three unit names and evaluateContent.
			AppUtils.log_v("tao", "中文");
			// 中文
			confirm = "确定";
			prompt = "提示";

			cbHasPrefix = "下载游戏可获得";
			cbNoHasSuffix = " 当前没有广告。";
			cbAwardPrefix = "通过下载游戏你获得了";
			cbUnitList[0] = "金币";
			cbUnitList[1] = "钻石";
			cbUnitList[2] = "钞票";
			evaluateContent = "喜欢吗？提交以下你的宝贵意见吧！";
		} else if (language.equals("fr")) {
			// 法语
			cbHasPrefix = "Télécharger des jeux disponibles";
			// This branch and the ones after it each set the same seven values: cbHasPrefix,
			// cbNoHasSuffix, cbAwardPrefix, the three cbUnitList entries and evaluateContent.
			cbNoHasSuffix = " Il n'y a actuellement aucune publicité.";
			cbAwardPrefix = "En téléchargeant le jeu, vous obtenez";
			cbUnitList[0] = "or";
			cbUnitList[1] = "diamant";
			cbUnitList[2] = "billet de banque";
			evaluateContent = "Avez-vous aimé ce jeu? Évaluation à ce sujet!";
		} else if (language.equals("it")) {
			// 意大利语
			cbHasPrefix = "Download giochi disponibili";
			cbNoHasSuffix = " Al momento non ci sono pubblicità.";
			cbAwardPrefix = "Scaricando il gioco si ottiene";
			cbUnitList[0] = "oro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "banconota";
			evaluateContent = "Ti piace questo gioco? La valutazione su di esso!";
		} else if (language.equals("de")) {
			// 德语
			cbHasPrefix = "Download-Spiele zur Verfügung";
			cbNoHasSuffix = " Es liegen noch keine Werbung.";
			cbAwardPrefix = "Mit dem Herunterladen der Spiel erhalten Sie";
			cbUnitList[0] = "Gold";
			cbUnitList[1] = "Diamant";
			cbUnitList[2] = "Geldschein";
			evaluateContent = "Gefällt Ihnen dieses Spiel? Bewertung darüber!";
		} else if (language.equals("es")) {
			// 西班牙语
			cbHasPrefix = "Descargar juegos disponibles";
			cbNoHasSuffix = " En este momento hay ningún tipo de publicidad.";
			cbAwardPrefix = "Al descargar el juego usted consigue";
			cbUnitList[0] = "oro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "Billete de banco";
			evaluateContent = "¿Te gusta este juego? Evaluación al respecto!";
		} else if (language.equals("nl")) {
			// 荷兰 : Nederlands
			cbHasPrefix = "Download games beschikbaar";
			cbNoHasSuffix = " Er zijn geen reclame.";
			cbAwardPrefix = "Door het downloaden van het spel krijg je";
			cbUnitList[0] = "goud";
			cbUnitList[1] = "diamant";
			cbUnitList[2] = "bankbiljet";
			evaluateContent = "Hou je van deze game? Evaluatie over het!";
		} else if (language.equals("ru")) {
			// 俄语
			cbHasPrefix = "Скачать игры, доступные";
			cbNoHasSuffix = " Там в настоящее время нет рекламы.";
			cbAwardPrefix = "Скачивая игру, вы получаете";
			cbUnitList[0] = "золото";
			cbUnitList[1] = "алмаз";
			cbUnitList[2] = "Банкнота";
			evaluateContent = "Нравится ли вам эта игра? Оценка об этом!";
		} else if (language.equals("ko")) {
			// 朝鲜
			cbHasPrefix = "사용 가능한 다운로드 게임";
			cbNoHasSuffix = " 어떤 광고는 현재 없습니다.";
			cbAwardPrefix = "당신이 얻을 게임을 다운로드";
			cbUnitList[0] = "금";
			cbUnitList[1] = "다이아몬드";
			cbUnitList[2] = "지폐";
			evaluateContent = "당신은이 게임을 좋아하나요? 그것에 대해 평가!";
		} else if (language.equals("ja")) {
			// 日本語
			cbHasPrefix = "利用可能なゲームをダウンロードします。";
			cbNoHasSuffix = " 全く広告は現在ありません。";
			cbAwardPrefix = "あなたが得る、ゲームをダウンロードすることにより";
			cbUnitList[0] = "ゴールド";
			cbUnitList[1] = "ダイヤモンド";
			cbUnitList[2] = "紙幣";
			evaluateContent = "あなたはこのゲームが好きですか？それについての評価！";
		} else if (language.equals("hu")) {
			// 匈牙利
			cbHasPrefix = "Letölthető játékok elérhető";
			cbNoHasSuffix = " Jelenleg nincs reklám.";
			cbAwardPrefix = "Letöltésével a játék kapsz";
			cbUnitList[0] = "arany";
			cbUnitList[1] = "gyémánt";
			cbUnitList[2] = "bankjegy";
			evaluateContent = "Tetszik ez a játék? Értékelési róla!";
		} else if (language.equals("pt")) {
			// 葡萄牙
			cbHasPrefix = "Download de jogos disponíveis";
			cbNoHasSuffix = " Atualmente nenhuma publicidade.";
			cbAwardPrefix = "Ao fazer o download do jogo você começa";
			cbUnitList[0] = "ouro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "banknote";
			evaluateContent = "Você gosta deste jogo? Avaliação sobre isso!";
		} else if (language.equals("ar")) {
			// 阿拉伯
			cbHasPrefix = "تحميل الألعاب المتاحة";
			cbNoHasSuffix = " لا يوجد حاليا أي إعلانات.";
			cbAwardPrefix = "عن طريق تحميل اللعبة تحصل";
			cbUnitList[0] = "الذهب";
			cbUnitList[1] = "الماس";
			cbUnitList[2] = "الأوراق النقدية";
			evaluateContent = "هل تحب هذه اللعبة؟ تقييم عن ذلك!";
		} else if (language.equals("th")) {
			// 泰语
			cbHasPrefix = "ดาวน์โหลดเกมใช้ได้";
			cbNoHasSuffix = " ขณะนี้มีการโฆษณาไม่มี";
			cbAwardPrefix = "โดยการดาวน์โหลดเกมที่คุณได้รับ";
			cbUnitList[0] = "ทอง";
			cbUnitList[1] = "เพชร";
			cbUnitList[2] = "แบงก์";
			evaluateContent = "คุณชอบที่เกมนี้หรือไม่ บริการให้คำปรึกษาเกี่ยวกับมัน!";
		} else if (language.equals("hi")) {
			// 印地语
			cbHasPrefix = "उपलब्ध डाउनलोड खेल";
			cbNoHasSuffix = " कोई विज्ञापन नहीं है.";
			cbAwardPrefix = "आप प्राप्त कर खेल को डाउनलोड करके";
			cbUnitList[0] = "सोना";
			cbUnitList[1] = "हीरा";
			cbUnitList[2] = "नोट";
			evaluateContent = "आप इस खेल को पसंद करते हैं? इसके बारे में मूल्यांकन!";
		} else if (language.equals("ms")) {
			// 马来语
			cbHasPrefix = "Muat turun permainan yang tersedia";
			cbNoHasSuffix = " Saat ini tidak ada iklan.";
			cbAwardPrefix = "Dengan memuat turun permainan yang anda dapat";
			cbUnitList[0] = "emas";
			cbUnitList[1] = "berlian";
			cbUnitList[2] = "uang kertas";
			evaluateContent = "Adakah anda suka permainan ini? Penilaian mengenainya!";
		} else if (language.equals("id") || language.equals("in")) {
			// 印尼
			cbHasPrefix = "Download game yang tersedia";
			// Java's Locale may report Indonesian as the legacy code "in" rather than "id", so the
			// branch above matches both codes.
			cbNoHasSuffix = " Tidak ada iklan saat ini.";
			cbAwardPrefix = "Dengan men-download permainan Anda mendapatkan";
			cbUnitList[0] = "emas";
			cbUnitList[1] = "berlian";
			cbUnitList[2] = "uang kertas";
			evaluateContent = "Apakah Anda suka game ini? Evaluasi tentang hal itu!";
		} else if (language.equals("vi")) {
			// 越南
			cbHasPrefix = "Tải về trò chơi có sẵn";
			cbNoHasSuffix = " Hiện tại không có quảng cáo.";
			cbAwardPrefix = "Bằng cách tải về các trò chơi bạn nhận được";
			cbUnitList[0] = "vàng";
			cbUnitList[1] = "kim cương";
			cbUnitList[2] = "giấy bạc";
			evaluateContent = "Bạn có thích game này không? Đánh giá về nó!";
		} else if (language.equals("tl")) {
			// 菲律宾
			cbHasPrefix = "I-download ang mga laro magagamit";
			cbNoHasSuffix = " Sa kasalukuyan ay walang advertising.";
			cbAwardPrefix = "Sa pag-download ng laro makakakuha ka ng";
			cbUnitList[0] = "ginto";
			cbUnitList[1] = "brilyante";
			cbUnitList[2] = "papel de bangko";
			evaluateContent = "Gusto mo ba ang larong ito? Pagsusuri tungkol dito!";
		}
	}

	/**
	 * Maps an award unit given in Chinese or English to the current language's name. Gold gives
	 * index 0 and diamond gives index 1. Any other string falls back to index 0. sUnit must not be
	 * null.
	 */
	public static String getAdAwardUnit(String sUnit) {
		String cbUnit = cbUnitList[0];
		// Only these literal names are recognized, so a unit already translated into another
		// language falls through to the default.
		if (sUnit.equals("金币") || sUnit.equals("Gold")) {
			cbUnit = cbUnitList[0];
		} else if (sUnit.equals("钻石") || sUnit.equals("Diamond")) {
			cbUnit = cbUnitList[1];
		}
		return cbUnit;
	}

	/**
	 * Reads the default Locale's language code, such as "fr" for a French device, and logs it.
	 */
	public static String getLanguage() {
		String language = Locale.getDefault().getLanguage();
		AppUtils.log_v("tao", "语言:" + language);
		return language;
	}
}
